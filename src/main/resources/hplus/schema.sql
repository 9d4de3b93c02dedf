-- hPLUS schema: the tables and reference data the jobs read. Install runs it on a new server.

create table country (country int primary key, name varchar(40) not null, short_name varchar(10) not null);
create table zone (country int not null, zone int not null, name varchar(40) not null, short_name varchar(10) not null, primary key (country, zone));
create table branch (country int not null, zone int not null, branch int not null, name varchar(40) not null, short_name varchar(10) not null, primary key (country, zone, branch));
create table currency (currency int primary key, name varchar(40) not null, short_name varchar(10) not null);

-- What the bank knows about a database login. options: the option codes the user may use, comma separated, * for all.
create table users (name varchar(40) primary key, country int not null, zone int not null, branch int not null, currency int not null, user_level int not null, options varchar(400) not null);

create table menu_item (code varchar(40) primary key, description varchar(80) not null, user_level int not null, position int not null);

insert into country values (1, 'Home country', 'HOME');
insert into zone values (1, 1, 'Head office zone', 'HO');
insert into branch values (1, 1, 1, 'Head office', 'HO');
insert into currency values (1, 'Local currency', 'LCY');

insert into menu_item values ('ChangePassword', 'Change password', 0, 1);
insert into menu_item values ('Exit', 'Exit', 0, 99);

-- blacklist
-- A blacklisted entity: type I individual, B business, U undefined, its category and dictionary (the list it comes from),
-- text_type N name, A address, D date of birth, P passport, C country, I identification number, M IMO number. SearchServer loads it.
create table blacklist (id int primary key, entity_type char(1) default 'U' not null, category int default 1 not null, dictionary int default 1 not null, text_type char(1) default 'N' not null, entity_text varchar(1000) not null);
-- Texts that mark a match on their words as whitelisted.
create table blacklist_white (white_text varchar(1000) not null);

-- accounts
-- What an IBAN needs of a country: its two-letter code, the IBAN's length and the digits of each part of the account number.
alter table country add (swift_code char(2), iban_length int, zone_length int, branch_length int, subhead_length int, currency_length int, account_length int);
update country set swift_code = 'HC', iban_length = 20, zone_length = 1, branch_length = 3, subhead_length = 3, currency_length = 3, account_length = 6 where country = 1;
-- iban_code: the subhead's part of an IBAN.
create table subhead (subhead int primary key, name varchar(40) not null, short_name varchar(10) not null, iban_code varchar(10) not null);
insert into subhead values (100, 'Current accounts', 'CA', '100');
-- An account: its six parts, name, open date, whether it is closed, and its number before IBANs.
create table account (country int not null, zone int not null, branch int not null, subhead int not null, currency int not null, account int not null,
  name varchar(80) not null, open_date date not null, closed boolean default false not null, old_number varchar(40), primary key (country, zone, branch, subhead, currency, account));
-- A posting to an account: amount negative for a debit, positive for a credit.
create table posting (country int not null, zone int not null, branch int not null, subhead int not null, currency int not null, account int not null,
  reference varchar(20) not null, posting_date date not null, description varchar(80) not null, amount decimal(18, 2) not null);
insert into menu_item values ('StatusTab', 'Status', 0, 80);

-- administration
insert into menu_item values ('DataBackUp', 'Data backup', 9, 90);

-- analysis
-- A credit limit on an account: rule_type 0 its limit, 1 a seasonal limit; cash_collateral is cash held against it. After
-- expiry the limit no longer counts.
create table limit_rule (rule int primary key, country int not null, zone int not null, branch int not null, subhead int not null, currency int not null,
  account int not null, rule_type int default 0 not null, limit_amount decimal(18, 2) not null, cash_collateral decimal(18, 2) default 0 not null, expiry date);
-- Collateral on an account: collateral_type 0 a pledge that covers its debit balance, 1 a lien that blocks part of its balance.
create table collateral_rule (rule int primary key, country int not null, zone int not null, branch int not null, subhead int not null, currency int not null,
  account int not null, collateral_type int default 0 not null, amount decimal(18, 2) not null);
-- A client, known by its member account; client_type P private, C commercial, S staff.
create table client (client int primary key, client_type char(1) default 'P' not null, name varchar(80) not null, country int not null, zone int not null,
  branch int not null, subhead int not null, currency int not null, account int not null);
-- The client's other accounts, analysed with its member account.
create table client_account (client int not null, country int not null, zone int not null, branch int not null, subhead int not null, currency int not null,
  account int not null);
insert into menu_item values ('ClientSelector', 'Analyse clients', 0, 40);

-- help
-- The help files of a screen: form is its class name (HelpFile.load(Class)), help_code its Form.getHelpCode()
-- (HelpFile.load(long)). link is a class path resource or a URL, shown in the help tab.
create table help_file (form varchar(200), help_code bigint, label varchar(80) not null, link varchar(400) not null);
insert into help_file values ('hplus.MainMenu', null, 'Main menu', 'hplus/help/menu.html');
insert into help_file values ('hplus.ChangePassword', null, 'Change password', 'hplus/help/password.html');

-- mail and documents
insert into menu_item values ('Mail', 'Mail', 0, 10);
-- A mail: sender and recipients are user names, copy_to the CC names one a line.
create table mail (id int auto_increment primary key, sender varchar(40) not null, recipient varchar(40) not null, copy_to varchar(1000) default '' not null, subject varchar(200) not null, body varchar(10000) not null, sent timestamp default current_timestamp not null);
-- The box each receiver keeps a mail in (1 inbox, 2 deleted) and whether the receiver has read it.
create table mail_box (mail int not null, user_name varchar(40) not null, box int default 1 not null, viewed boolean default false not null, primary key (mail, user_name));
-- Files kept in the database (comet.DatabaseOutputStream), each version of a name a row.
create table database_file (name varchar(200) not null, version int not null, owner varchar(40) default '' not null, data blob not null, primary key (name, version, owner));
-- Documents of a transaction (hplus.DocumentStore): number is their place among the transaction's documents, code the database_file name.
create table transaction_document (country int not null, zone int not null, branch int not null, reference int not null, number int not null, document_type int not null, object_id int not null, code varchar(200) not null, deleted boolean default false not null, delete_comment varchar(200), primary key (country, zone, branch, reference, number));

-- transactions
insert into menu_item values ('TransactionForm', 'Transaction entry', 0, 20);
-- A foreign currency and the rate of each currency to the local one (LC = FC x rate).
alter table currency add rate decimal(18, 6) default 1 not null;
insert into currency values (2, 'US dollar', 'USD', 1.25);
-- An option of the transaction screen: sign 1 credits the account, -1 debits it.
create table transaction_option (code varchar(10) primary key, name varchar(40) not null, sign int not null);
insert into transaction_option values ('DEP', 'Cash deposit', 1), ('WDR', 'Cash withdrawal', -1);
-- A transaction of a branch: state C confirmed, W waiting for a checker (high-risk), A abandoned, D deleted (reason: a delete_reason code). Its posting's reference is country-zone-branch-reference.
create table transactions (country int not null, zone int not null, branch int not null, reference int not null, transaction_date date not null, value_date date,
  option_code varchar(10), account_country int, account_zone int, account_branch int, subhead int, currency int, account int, fc_amount decimal(18, 2), rate decimal(18, 6), lc_amount decimal(18, 2),
  description varchar(80) not null, state char(1) not null, user_name varchar(40) not null, reason varchar(10), primary key (country, zone, branch, reference));
create table delete_reason (code varchar(10) primary key, description varchar(80) not null);
insert into delete_reason values ('ERR', 'Entered in error'), ('DUP', 'Entered twice'), ('CUS', 'Customer request');

-- client screens: help, package update, server kind, data clean-up, mail groups
insert into menu_item values ('Help', 'Help', 0, 98);
insert into menu_item values ('Setup', 'Setup', 9, 91);
insert into help_file values (null, 36, 'Setup', 'hplus/help/setup.html');
-- Parameters of the server: production Y on a production server, N on a test server.
create table global_parameter (name varchar(40) primary key, parameter_value varchar(200) not null);
insert into global_parameter values ('production', 'N');
insert into menu_item values ('DataCleanUp', 'Data clean-up', 9, 92);
insert into menu_item values ('MailManagement', 'Mail groups', 0, 11);
-- A mail group and its members, user names of table users.
create table mail_group (mail_group int primary key, name varchar(80) not null);
create table mail_group_member (mail_group int not null, user_name varchar(40) not null, primary key (mail_group, user_name));

-- users and security
-- A login whose password was reset to its name (SQL.resetPassword): it must change it at its next login.
create table password_change (user_name varchar(40) primary key);

-- reference data
-- The country of the bank (GlobalParameter.getSWIFTCode()).
insert into global_parameter values ('country', '1');

-- account batch
-- A charge: its amount in the account's currency, or in local currency in the default row (currency 0),
-- its tax code and the subheads it charges ("100,200-299").
create table charge (charge int not null, currency int not null, description varchar(80) not null, amount decimal(18, 2) not null,
  tax_code int default 0 not null, subheads varchar(80) default '' not null, primary key (charge, currency));
insert into charge values (1, 0, 'Account keeping', 10, 1, '100');
create table tax (tax_code int primary key, rate decimal(9, 6) not null);
insert into tax values (1, 0.15);
insert into transaction_option values ('CHG', 'Account charge', -1), ('TAX', 'Tax on a charge', -1);
insert into global_parameter values ('tax_rate', '0.1'), ('high_risk_amount', '10000');
insert into menu_item values ('AccountCharger', 'Account charges', 9, 93);
insert into delete_reason values ('REF', 'Refused by the checker');

-- reports
-- A report request: state Q queued, R running (engine: the engine that claimed it), D done (file), F failed (message).
create table report_request (id int auto_increment primary key, code int not null, module int not null, class_name varchar(200) not null,
  description varchar(200) not null, parameters varchar(2000) default '' not null, user_name varchar(40) not null, state char(1) default 'Q' not null,
  engine varchar(60), file varchar(400), message varchar(2000));
-- The organization of the letterhead and watermark: its name, a branch's address, the watermark, the logo's file
-- (none) and the information class of its documents (information_class.KEY for a key of its own).
alter table branch add address varchar(200) default '' not null;
update branch set address = '1 Harbour Road' where branch = 1;
insert into global_parameter values ('organization_name', 'hPLUS Bank'), ('watermark', 'CONFIDENTIAL'), ('logo_file', ''), ('information_class', 'Internal');
-- The faxes that the fax gateway sends: the number, the PDF, its pages, who asked and when; waiting or cancelled.
create table fax_request (id int primary key, fax_number varchar(40) not null, file varchar(400) not null, pages int not null,
  user_name varchar(40) not null, requested timestamp not null, state varchar(10) not null);
-- The object store of comet's object forms: stored files and texts, and the links from a parent object to its children.
create table stream_data (id bigint auto_increment primary key, name varchar(200), content_type varchar(100) not null, content blob not null);
create table object_link (parent_class varchar(100) not null, parent_id bigint not null, link_type int not null, child_class varchar(100) not null, child_id bigint not null);
